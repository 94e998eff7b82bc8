#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script add-static-route.sh IFACE HOST GATEWAY: records
# the static route in the state folder; this machine's routes are left alone.
file=/home/maint/state/routes
is_ipv4() {
	[[ $1 =~ ^([0-9]{1,3})\.([0-9]{1,3})\.([0-9]{1,3})\.([0-9]{1,3})$ ]] || return 1
	for octet in "${BASH_REMATCH[@]:1}"; do ((10#$octet <= 255)) || return 1; done
}
prefix=${2#"${2%%/*}"}
if ! is_ipv4 "${2%%/*}" || ! [[ -z $prefix || $prefix =~ ^/([0-9]|[12][0-9]|3[0-2])$ ]]; then
	echo "Error: invalid host: $2"
	exit 1
fi
if ! is_ipv4 "$3"; then
	echo "Error: invalid gateway: $3"
	exit 1
fi
if grep -Fxq -- "$1:$2:$3" "$file" 2>/dev/null; then
	echo "Error: route already exists: $1:$2:$3"
	exit 1
fi
echo "$1:$2:$3" >> "$file"
echo "Success: Network Static route added successfully"
