#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources) from the project's root: stages the sources that
# compile (src/main/java less the files named in build-pending.txt) in target/staged-src; unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes on the class path (target/classes,
# and target/test-classes for the test ones), and compiles the app's resources with the AARs' res/
# through Debian's aapt into R (target/generated-sources/r) and the resource package that Robolectric
# loads (target/resources.ap_, named in com/android/tools/test_config.properties).
set -euo pipefail
framework=$1
target=target
rm -rf "$target/staged-src" && cp -r src/main/java "$target/staged-src"
while IFS= read -r file; do
  [ -n "$file" ] && rm -f "$target/staged-src/${file#src/main/java/}"
done < build-pending.txt

# Classes of files that went back to pending must not linger: the class folder starts empty.
rm -rf "$target/classes"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

for aar in "$target"/aar/support/*.aar; do
  java -cp "$target/jetifier/*" tools/Jetify.java "$aar" "$target/aar/$(basename "$aar")"
done

res_args=()
packages=(com.hyphenate.easeui com.mivavex.chat com.galnovex.autoparts com.galnovex.share com.telsario.ncz_barcode)
for aar in "$target"/aar/*.aar "$target"/aar/test/*.aar; do
  [ -e "$aar" ] || continue
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  case $aar in
    */test/*) classes=$target/test-classes ;;
    *) classes=$target/classes ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  case $aar in */test/*) continue ;; esac
  if [ -d "$dir/res" ]; then
    # aapt of Android 10 knows <item type="id"> but not the newer <id> tag.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
    res_args+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

root=$(pwd)
merged_assets=$root/src/main/assets
# the app has no assets: Robolectric still wants the folder to be there
[ -d src/main/assets ] || { merged_assets=$root/$target/assets; mkdir -p "$merged_assets"; }
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$merged_assets
android_resource_apk=$root/$target/resources.ap_
android_custom_package=com.telsario.filedwork
EOF

# ButterKnife's processor (javac -proc:only) makes the _ViewBinding classes that the first commit
# doesn't hold; those it does hold stay as they are.
generated=$target/generated-sources/butterknife
rm -rf "$generated" "$target/butterknife-classes" && mkdir -p "$generated" "$target/butterknife-classes"
grep -rl -e '@BindView' -e '@OnClick' --include='*.java' "$target/staged-src" > "$target/butterknife-sources.txt" || true
if [ -s "$target/butterknife-sources.txt" ]; then
  javac -proc:only -implicit:none -nowarn -encoding UTF-8 \
    -J--add-opens=jdk.compiler/com.sun.tools.javac.tree=ALL-UNNAMED \
    -J--add-opens=jdk.compiler/com.sun.tools.javac.code=ALL-UNNAMED \
    -J--add-opens=jdk.compiler/com.sun.tools.javac.util=ALL-UNNAMED \
    -J--add-opens=jdk.compiler/com.sun.tools.javac.processing=ALL-UNNAMED \
    -J--add-opens=jdk.compiler/com.sun.tools.javac.main=ALL-UNNAMED \
    -J--add-opens=jdk.compiler/com.sun.tools.javac.comp=ALL-UNNAMED \
    -processorpath "$(ls "$target"/processors/*.jar | tr '\n' ':')" \
    -cp "$(cat "$target/classpath.txt"):$(find ~/.m2/repository/org/robolectric/android-all -name 'android-all-15-robolectric-14663667-2.jar' | head -n 1):$target/classes" \
    -sourcepath "$target/staged-src:stubs:$target/generated-sources/r" \
    -s "$generated" -d "$target/butterknife-classes" @"$target/butterknife-sources.txt" > "$target/butterknife.log" 2>&1 || true
  (cd "$generated" && find . -name '*_ViewBinding.java') | while read -r file; do
    [ -e "$target/staged-src/$file" ] && rm "$generated/$file"
  done
fi
