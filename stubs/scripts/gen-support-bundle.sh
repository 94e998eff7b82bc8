#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script gen-support-bundle.sh: packs the state folder
# (the appliance's settings and the stand-ins' records) into a new .tar.gz.
dir=/home/maint/support-bundles
mkdir -p "$dir"
path="$dir/support-bundle-$(date +%Y%m%d-%H%M%S).tar.gz"
if out=$(tar -czf "$path" -C /home/maint state 2>&1); then
	echo "SCP location: $path"
	echo success
else
	echo "$out"
	exit 1
fi
