#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script importVPCertificate.sh FILE ALIAS: imports the PEM
# certificate in FILE under ALIAS into vpserver's keystore in the state folder (keytool), a CA's
# certificate under a new alias, the signed reply under the key's own; importVSCCertificate.sh
# runs it for vscserver.
keytool -importcert -noprompt -alias "$2" -file "$1" -keystore "/home/maint/state/${3:-vpserver}.p12" \
	-storepass changeit 2>&1 | sed '/^[[:space:]]*$/d'
