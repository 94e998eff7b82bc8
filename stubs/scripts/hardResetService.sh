#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script hardResetService.sh vpserver|vscserver: replaces
# the server's keystore in the state folder with a new self-signed key and certificate (keytool).
case "$1" in vpserver) alias=jetty ;; vscserver) alias=nvpf ;; *) echo "FAILURE: unknown server: $1"; exit 1 ;; esac
keystore=/home/maint/state/$1.p12
rm -f "$keystore.new"
if out=$(keytool -genkeypair -alias "$alias" -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=$1, O=Soltevo" \
		-keystore "$keystore.new" -storetype PKCS12 -storepass changeit 2>&1); then
	mv "$keystore.new" "$keystore"
	echo "SUCCESS: new self-signed certificate for $1"
else
	rm -f "$keystore.new"
	echo "FAILURE: $out"
	exit 1
fi
