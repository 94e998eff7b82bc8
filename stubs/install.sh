#!/usr/bin/env bash
# Installs the stand-ins for the appliance's maintenance scripts (stubs/scripts) into
# /home/maint/scripts, where the services run them, with the stand-ins' state folder
# /home/maint/state and the Debian packages that they use. Run as root; safe to run again.
set -e
here=$(cd "$(dirname "$0")" && pwd)
state=/home/maint/state
# The user maint's initial password, given when maint has none (see README.md).
maint_initial_password=maint-initial

missing=""
command -v ping >/dev/null || missing="$missing iputils-ping"
[ -f /usr/share/zoneinfo/tzdata.zi ] || missing="$missing tzdata"
if [ -n "$missing" ]; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q $missing
fi

mkdir -p /home/maint/scripts "$state" /opt/netapp/vscserver/etc
install -m 755 "$here"/scripts/*.sh /home/maint/scripts/
cp "$here/appliance.conf" "$state/appliance.conf"
if ! grep -q '^maint:' "$state/passwords" 2>/dev/null; then
	ACCOUNT=maint /home/maint/scripts/change-administrator-password.sh "$maint_initial_password" >/dev/null
fi
for server in vpserver vscserver; do
	[ -f "$state/$server.p12" ] || /home/maint/scripts/hardResetService.sh "$server"
done
echo "stand-ins installed in /home/maint/scripts"
