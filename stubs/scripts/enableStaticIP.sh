#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script enableStaticIP.sh IFACE IP NETMASK GATEWAY DNS1,DNS2:
# records the static network setting in the state folder and ends with a line `success`, which
# NetworkSettingPutAppMgtService looks for; this machine's network is left alone.
is_ipv4() {
	[[ $1 =~ ^([0-9]{1,3})\.([0-9]{1,3})\.([0-9]{1,3})\.([0-9]{1,3})$ ]] || return 1
	for octet in "${BASH_REMATCH[@]:1}"; do ((10#$octet <= 255)) || return 1; done
}
for value in "$2" "$3" "$4" ${5//,/ }; do
	if ! is_ipv4 "$value"; then
		echo "Error: invalid address: $value"
		exit 1
	fi
done
printf 'MODE=STATIC\nADDRESS=%s\nMASK=%s\nGATEWAY=%s\nNAMESERVERS=%s\n' "$2" "$3" "$4" "$5" > /home/maint/state/network
echo "Static IP address $2 set on $1"
echo success
