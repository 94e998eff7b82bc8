#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script changeVPlogLevel.sh LEVEL: records the log
# level of vpserver in the state folder (changeVSClogLevel.sh runs it for vscserver).
server=${2:-vpserver}
level=${1^^}
case "$level" in
	INFO|DEBUG|TRACE|ERROR)
		echo "$level" > "/home/maint/state/$server.loglevel"
		echo "Log level of $server set to $level" ;;
	*) echo "Error: invalid log level: $1"; exit 1 ;;
esac
