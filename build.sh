set -e
command -v aapt || { apt-get update; apt-get install -y aapt; }
mvn -B -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory=target
mkdir -p target/res/values
awk '/class/ { t = $5 } /0x/ { n = $4; if (t == "style") sub("_", ".", n); print "<public type=\"" t "\" name=\"" n "\" id=\"" substr($6, 1, 10) "\" />" }
BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/tellatra/mobile/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I target/android-all-*.jar -F target/app.ap_
mvn -B test
