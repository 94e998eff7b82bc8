#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script get-timezones-list.sh: prints, sorted, every
# zone name that this machine's tzdata knows, zones and links.
awk '$1 == "Z" { print $2 } $1 == "L" { print $3 }' /usr/share/zoneinfo/tzdata.zi | sort
