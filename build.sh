#!/bin/bash
# Puts the AARs' classes on the class path (target/classes) and links the app's resources with
# Debian's aapt: R.java for the app's and the support library's packages, and target/app.ap_.
set -e
cd "$(dirname "$0")/target"
mkdir -p aar generated-sources/r
res=()
for aar in aars/*.aar; do
  dir=aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -m -J generated-sources/r -F app.ap_ \
  --extra-packages dev.talvarex.bedwars:android.support.v7.appcompat:android.support.compat
