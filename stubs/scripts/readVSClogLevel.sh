#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script readVSClogLevel.sh: prints the log level of
# vscserver, as readVPlogLevel.sh does for vpserver.
exec "$(dirname "$0")/readVPlogLevel.sh" vscserver
