#!/usr/bin/env bash
# The start: runs the app under Robolectric against the stand-in game server and follows the steps.
#   ./start.sh                                   # launch, print the login screen, write target/launch-0.png
#   ./start.sh "click:btn_other_login_types" "item:dialog=0" "back"
# Steps: click:ID  type:ID=TEXT  item:ID=N (ID "dialog" = the showing dialog's list)  back
#        wait:ActivityName[=SECONDS]  sleep:MILLIS
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target
printf '%s\n' "$@" > target/launch-steps.txt
exec mvn -B -q -ntp -Dstyle.color=never test-compile exec:exec@launch -Dlaunch.steps="$PWD/target/launch-steps.txt"
