#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script get-timezone.sh: prints the time zone recorded
# by set-timezone.sh, at first this machine's /etc/timezone, else Etc/UTC.
zone=$(cat /home/maint/state/timezone 2>/dev/null || cat /etc/timezone 2>/dev/null || echo Etc/UTC)
echo "Time zone: $zone"
