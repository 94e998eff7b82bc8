#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script getCertificateDetail.sh vpserver|vscserver: prints
# keytool's details of the server's key entry in its keystore in the state folder.
case "$1" in vpserver) alias=jetty ;; vscserver) alias=nvpf ;; *) echo "FAILURE: unknown server: $1"; exit 1 ;; esac
keytool -list -v -alias "$alias" -keystore "/home/maint/state/$1.p12" -storepass changeit 2>&1 | sed '/^[[:space:]]*$/d'
