#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs' classes and makes R and the resource table with
# Debian's aapt.
set -e
t=target; S=""; P=""
for f in $t/aar/*.aar; do d=${f%.aar}
  if [ ! -d $d ] || [ $f -nt $d ]; then rm -rf $d; mkdir -p $d; unzip -qo $f -d $d; [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'; [ -f $d/classes.jar ] && (unzip -qo $d/classes.jar 'META-INF/*.kotlin_module' -d $t/classes 2>/dev/null || true)
    [ -d $d/res/values ] && sed -i -E 's|<id name=("[^"]*") */>|<item type="id" name=\1/>|g' $d/res/values/*.xml; fi
  [ -d $d/res ] && S="$S -S $d/res"; p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); P="$P:$p"; done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages ${P#:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=oil.art.color.by.number.paint.free.game.pluzzle\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" > $t/test-classes/com/android/tools/test_config.properties
