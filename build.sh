#!/usr/bin/env bash
# Builds Capacitor and the app, then runs the test.
set -e
T=target D=$T/dependency C=$T/classes P=$T/package/capacitor/src/main
mvn -q dependency:copy-dependencies
(cd $T && npm pack -q @capacitor/android@3.9.0 && tar xzf capacitor-android-3.9.0.tgz)
for a in $D/*.aar; do
  n=$T/aar-$(basename $a .aar)
  unzip -qo $a -d $n && unzip -qo $n/classes.jar -d $C
  [ ! -d $n/res ] || aapt2 compile --dir $n/res -o $n.zip
done
aapt2 compile --dir $P/res -o $T/aar-capacitor.zip
aapt2 link -o $T/app.ap_ -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  $T/aar-*.zip -A $P/assets -A src/main/assets --java $T/gen --custom-package \
  com.getcapacitor.android --extra-packages $(grep -hoP 'package="\K[^"]+' $T/aar-*/*.xml | paste -sd:)
javac -d $C -cp "$C:$D/*" $(find $P/java $T/gen -name '*.java')
mvn -q test
