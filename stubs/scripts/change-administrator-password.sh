#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script change-administrator-password.sh NEW: sets the
# administrator's password (ACCOUNT names another user), kept as a salted sha256sum hash in the
# state folder; this machine's users are left alone.
file=/home/maint/state/passwords
account=${ACCOUNT:-administrator}
if [ ${#1} -lt 8 ]; then
	echo "Error: the new password must have at least 8 characters"
	exit 1
fi
salt=$(od -An -N8 -tx1 /dev/urandom | tr -d ' \n')
hash=$(printf '%s:%s' "$salt" "$1" | sha256sum | cut -d ' ' -f1)
{ awk -F: -v u="$account" '$1 != u' "$file" 2>/dev/null; echo "$account:$salt:$hash"; } > "$file.new"
mv "$file.new" "$file"
echo "Password set successfully"
