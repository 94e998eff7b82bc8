#!/usr/bin/env bash
# Stand-in for the appliance's maintenance script importVSCCertificate.sh FILE ALIAS: imports the PEM
# certificate into vscserver's keystore, as importVPCertificate.sh does for vpserver.
exec "$(dirname "$0")/importVPCertificate.sh" "$1" "$2" vscserver
