# Run by Maven: unpacks each aar in target/aars.txt, its classes into target/classes; one aapt run
# with all res/ writes the app's and each library's R and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")"
res=(-S src/main/res) packages=com.dravilor.camera n=0
mkdir -p target/aar target/classes target/generated-sources/r
for aar in $(tr ':' ' ' < target/aars.txt); do
    n=$((n + 1)) dir=target/aar/$n
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
    -J target/generated-sources/r -F target/resources.ap_
