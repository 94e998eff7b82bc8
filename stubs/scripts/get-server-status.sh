#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script get-server-status.sh vscserver|vpserver: prints
# Running when the server's stand-in process, started by restart-service-with-delay.sh, is alive,
# else Stopped.
pid=$(cat "/home/maint/state/$1.pid" 2>/dev/null)
if [ -n "$pid" ] && [ "$(tr '\0' ' ' 2>/dev/null < "/proc/$pid/cmdline")" = "$1 infinity " ]; then
	echo Running
else
	echo Stopped
fi
