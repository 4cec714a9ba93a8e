#!/usr/bin/env bash
# The start: runs the app under Robolectric against the stand-in game server and follows the steps.
#   ./start.sh                                   # launch, print the login screen under the terms dialog, write target/launch-0.png
#   ./start.sh "click:button1" "click:btn_played_before" "click:btn_other_login_types" "item:dialog=0" "back"   # the terms accepted first
# Steps: click:ID  type:ID=TEXT  item:ID=N (ID "dialog" = the showing dialog's list)  back
#        (click, type, item and button act only on a shown view)
#        wait:ActivityName[=SECONDS]  sleep:MILLIS
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target
printf '%s\n' "$@" > target/launch-steps.txt
exec mvn -B -q -ntp -Dstyle.color=never test-compile exec:exec@launch -Dlaunch.steps="$PWD/target/launch-steps.txt"
