#!/bin/sh
# Unpacks the libraries in libs.txt (group version artifacts) into target/classes, links their res.
set -e
T=$PWD/target
mkdir -p $T/classes $T/gen $T/aar
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>l</groupId><artifactId>l</artifactId><version>1</version><dependencies>'
while read g v l; do for a in $l; do t=${a#*:}; [ $t = $a ] && t=aar
  echo "<dependency><groupId>$g</groupId><artifactId>${a%:*}</artifactId><version>$v</version><type>$t</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
done; done < libs.txt
echo '</dependencies></project>'; } > $T/libs.xml
mvn -q -f $T/libs.xml dependency:copy-dependencies -DoutputDirectory=$T/libs
S= P=
for f in $T/libs/*; do
  case $f in *.jar) unzip -qo $f -d $T/classes; continue;; esac
  d=$T/aar/$(basename $f .aar)
  unzip -qo $f -d $d
  find $d -name '*.jar' -exec unzip -qo {} -d $T/classes \;
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] || continue
  find $d/res -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' {} +
  S="$S -S $d/res"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -J $T/gen -F $T/app.ap_
rm $T/gen/org/talsalin/impulsepause/R.java
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
