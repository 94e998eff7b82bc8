#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script deleteStaticRoute.sh IFACE HOST GATEWAY: removes
# the static route from the state folder; this machine's routes are left alone.
file=/home/maint/state/routes
if ! grep -Fxq -- "$1:$2:$3" "$file" 2>/dev/null; then
	echo "Error: no such route: $1:$2:$3"
	exit 1
fi
grep -Fxv -- "$1:$2:$3" "$file" > "$file.new"
mv "$file.new" "$file"
echo "Success: Network Static route deleted successfully."
