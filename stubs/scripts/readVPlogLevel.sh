#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script readVPlogLevel.sh: prints the log level of
# vpserver recorded by changeVPlogLevel.sh, INFO when none was set (readVSClogLevel.sh runs it
# for vscserver).
cat "/home/maint/state/${1:-vpserver}.loglevel" 2>/dev/null || echo INFO
