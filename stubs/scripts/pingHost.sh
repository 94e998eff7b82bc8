#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script pingHost.sh HOST: pings HOST once and prints
# SUCCESS when it answered, else FAILURE with ping's reason.
if out=$(ping -c 1 -W 2 -- "$1" 2>&1); then
	echo "SUCCESS: $1 answered"
else
	echo "FAILURE: $(printf '%s\n' "$out" | grep -v '^$' | tail -n 1)"
fi
