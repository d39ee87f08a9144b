# Unpacks the AARs into the class output and links the app's and every AAR's resources with Debian's aapt.
set -e
t=${1:-target}; mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools $t/aar
res=""; pk=""
for f in $t/aars/*.aar; do
  n=$(basename $f .aar); d=$t/aar/$n
  if [ ! -d $d ]; then
    mkdir -p $d; unzip -qo $f -d $d
    if [ -d $d/res ]; then
      find $d/res -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
      find $d/res -name '*.xml' -path '*layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
  fi
  [ -f $d/classes.jar ] && unzip -qon $d/classes.jar -d $t/classes -x 'META-INF/MANIFEST.MF' || true
  [ -d $d/res ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && pk="$pk:$p"
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages ${pk#:}
javac -nowarn -d $t/classes $(find $t/generated-sources/r -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.obrorex.indianvpn\n' "$(cd $t && pwd)/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
