#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script network-get-noconsole.sh: prints the network
# setting recorded by enableStaticIP.sh and enableDHCP.sh as KEY=VALUE lines.
file=/home/maint/state/network
[ -f "$file" ] && . "$file"
to_int() {
	local IFS=.
	set -- $1
	echo $(((10#$1 << 24) + (10#$2 << 16) + (10#$3 << 8) + 10#$4))
}
[ -n "$MODE" ] && echo "MODE=$MODE"
if [ -n "$ADDRESS" ]; then
	echo "ADDRESS=$ADDRESS"
	echo "MASK=$MASK"
	b=$(($(to_int "$ADDRESS") | (~$(to_int "$MASK") & 0xFFFFFFFF)))
	echo "BROADCAST=$((b >> 24 & 255)).$((b >> 16 & 255)).$((b >> 8 & 255)).$((b & 255))"
	echo "GATEWAY=$GATEWAY"
fi
echo success1
if [ -n "$NAMESERVERS" ]; then
	echo "NAMESERVERS=$NAMESERVERS"
	echo success2
fi
