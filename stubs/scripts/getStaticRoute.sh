#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script getStaticRoute.sh: prints the static routes
# recorded in the state folder, one a line as IFACE:HOST:GATEWAY; FAILED and the reason where
# they cannot be read.
file=/home/maint/state/routes
[ -e "$file" ] || exit 0
if ! routes=$(cat "$file" 2>&1); then
	echo FAILED
	echo "$routes"
	exit 1
fi
[ -n "$routes" ] && echo "$routes"
