#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script set-timezone.sh NAME: records the time zone in
# the state folder when get-timezones-list.sh knows it; this machine's clock is left alone.
if [ -n "$1" ] && "$(dirname "$0")/get-timezones-list.sh" | grep -Fxq -- "$1"; then
	echo "$1" > /home/maint/state/timezone
	echo success
else
	echo "Error: unknown time zone: $1"
	exit 1
fi
