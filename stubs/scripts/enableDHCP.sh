#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script enableDHCP.sh IFACE: records DHCP mode in the
# state folder and keeps the last address, as no DHCP server answers here; ends with a line `success`.
file=/home/maint/state/network
{ echo MODE=DHCP; grep -v '^MODE=' "$file" 2>/dev/null; } > "$file.new"
mv "$file.new" "$file"
echo "DHCP enabled on $1"
echo success
