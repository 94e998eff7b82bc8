#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script ssh-access-noconsole.sh: keeps whether
# SSH access is enabled in the state folder (disabled at first); this machine's SSH is left alone.
file=/home/maint/state/ssh-access
current=$(cat "$file" 2>/dev/null || echo disabled)
case "$1" in
	enable|disable)
		if [ "$current" = "${1}d" ]; then
			echo "SSH access is already ${1}d"
		else
			echo "${1}d" > "$file"
			echo success
		fi ;;
	status) echo "$current" ;;
	*) echo "Error: unknown action: $1"; exit 1 ;;
esac
