#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script get-ntp-server.sh: prints the NTP server
# recorded by change-ntp-server.sh, or nothing when none is.
file=/home/maint/state/ntp-server
if [ -f "$file" ]; then
	cat "$file"
fi
