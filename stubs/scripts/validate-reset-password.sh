#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script validate-reset-password.sh USER CURRENT NEW:
# checks USER's current password against its hash in the state folder, then sets NEW through
# change-administrator-password.sh.
entry=$(awk -F: -v u="$1" '$1 == u' /home/maint/state/passwords 2>/dev/null)
salt=$(echo "$entry" | cut -d: -f2)
hash=$(printf '%s:%s' "$salt" "$2" | sha256sum | cut -d ' ' -f1)
if [ -z "$entry" ] || [ "$hash" != "$(echo "$entry" | cut -d: -f3)" ]; then
	echo "invalid password"
	exit 1
fi
ACCOUNT=$1 exec "$(dirname "$0")/change-administrator-password.sh" "$3"
