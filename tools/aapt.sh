#!/bin/bash
# Unpacks the AARs listed in $1, makes R classes and the resource apk with aapt, builds libcherry ($2 = java.home).
set -euo pipefail
shopt -s nullglob
T=target A=target/aar L=target/lstar
rm -rf $A $L
mkdir -p $A $L/res/values $T/classes $T/native $T/android $T/generated-sources/aapt
S=() P=androidx.databinding.library n=0
for f in $(tr : ' ' <"$1"); do
  d=$A/$((n++))
  unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do unzip -qo $j -d $T/classes; done
  if [ -d $d/res ] && [ "$(ls -A $d/res)" ]; then
    find $d/res -path '*/values*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    S+=(-S $d/res)
  fi
  [ -s $d/R.txt ] && P+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
done
echo '<manifest package="android"/>' >$L/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' >$L/res/values/a.xml
aapt package -f -x -M $L/AndroidManifest.xml -S $L/res -F $L/a.apk
out=$(aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I $L/a.apk --extra-packages $P \
  -J $T/generated-sources/aapt -F $T/android/app-res.apk 2>&1) || { echo "$out" >&2; exit 1; }
grep -v -e 0x01010647 -e 'count inconsistent' <<<"$out" >&2 || true
gcc -shared -fPIC -I$2/include -I$2/include/linux -o $T/native/libcherry.so stubs/cherry.c
