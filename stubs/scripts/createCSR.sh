#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script createCSR.sh vpserver|vscserver: prints a
# certificate request for the server's key in its keystore in the state folder (keytool).
case "$1" in vpserver) alias=jetty ;; vscserver) alias=nvpf ;; *) echo "FAILURE: unknown server: $1"; exit 1 ;; esac
keytool -certreq -alias "$alias" -keystore "/home/maint/state/$1.p12" -storepass changeit 2>&1
