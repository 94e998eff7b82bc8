#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script restart-service-with-delay.sh vscserver|vpserver|all:
# the servers are plain stand-ins, one long-running background process each with its pid file in
# the state folder. Stops the server (or both), waits a moment and starts it again, then prints
# what was restarted and the restart's exit code.
state=/home/maint/state
status="$(dirname "$0")/get-server-status.sh"
case "$1" in
	vscserver|vpserver) servers=$1 ;;
	all) servers="vscserver vpserver" ;;
	*) echo "Error: unknown service: $1"; echo 1; exit 1 ;;
esac
for server in $servers; do
	[ "$("$status" "$server")" = Running ] && kill "$(cat "$state/$server.pid")"
done
sleep 1
for server in $servers; do
	setsid bash -c "exec -a $server sleep infinity" < /dev/null > /dev/null 2>&1 &
	echo $! > "$state/$server.pid"
done
sleep 0.5
rc=0
for server in $servers; do
	[ "$("$status" "$server")" = Running ] || rc=1
done
echo "Restarted $1"
echo "$rc"
exit "$rc"
