#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script changeVSClogLevel.sh LEVEL: records the log
# level of vscserver, as changeVPlogLevel.sh does for vpserver.
exec "$(dirname "$0")/changeVPlogLevel.sh" "$1" vscserver
