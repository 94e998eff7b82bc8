#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script get-appliance-details.sh: prints the
# appliance's name, release, Linux release version, version and build date, one a line;
# the appliance's own four come from the state folder's appliance.conf.
. /home/maint/state/appliance.conf
echo "$APPLIANCE_NAME"
echo "$APPLIANCE_RELEASE"
(. /etc/os-release && echo "$PRETTY_NAME")
echo "$APPLIANCE_VERSION"
echo "$APPLIANCE_BUILD_DATE"
