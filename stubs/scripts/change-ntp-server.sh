#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script change-ntp-server.sh SERVER [--skip-refresh]:
# records the NTP server in the state folder; this machine's clock is left alone, so there is
# nothing to refresh.
if [ -z "$1" ]; then
	echo "Error: no NTP server given"
	exit 1
fi
echo "$1" > /home/maint/state/ntp-server
echo "NTP server changed to $1"
