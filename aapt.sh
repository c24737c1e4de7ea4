# Called by the pom with every AAR: unpacks them to target/aar and their classes to target/classes;
# aapt writes R.java for the app and each library package (same ids) to target/gen, and target/app.ap_.
set -e
S= P=; mkdir -p target/aar target/gen
for a; do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.ap_ --extra-packages $P
