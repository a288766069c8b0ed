#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; run by exec-maven-plugin in generate-sources.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,test}: its classes.jar
   and libs/*.jar go into target/classes (or target/test-classes), its res/ into target/aar-res.
2. Debian's aapt compiles src/main/res with the libraries' resources against the framework-res.apk
   into target/resources.ap_ and writes the app's R.java.
3. Each library gets an R class holding only the symbols in its R.txt, with the app's values.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest,
   assets and resource APK are.
5. Links the sources that are in the build into target/sources, which both compilers read:
   kotlin-maven-plugin has no excludes, so the pom's compiler excludes are applied here.
"""
import os
import fnmatch
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.caldazo.whitenoise.relax.night.sleep.meow"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")
R_OUT = os.path.join(TARGET, "generated-sources/r")


def unpack(aar, classes_dir):
    """Returns (package, res dir or None, R.txt text or None) of one AAR."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, "aar-res", name)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for entry in names:
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                jar_path = os.path.join(TARGET, "aar-jars", name + "-" + os.path.basename(entry))
                os.makedirs(os.path.dirname(jar_path), exist_ok=True)
                with open(jar_path, "wb") as f:
                    f.write(z.read(entry))
                with zipfile.ZipFile(jar_path) as jar:
                    for member in jar.namelist():
                        if not member.startswith("META-INF/") and not member.endswith("/"):
                            jar.extract(member, classes_dir)
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        r_txt = z.read("R.txt").decode("utf-8") if "R.txt" in names else None
        res_entries = [e for e in names if e.startswith("res/") and not e.endswith("/")]
        if not res_entries:
            return package, None, r_txt
        shutil.rmtree(out, ignore_errors=True)
        for entry in res_entries:
            folder = entry.split("/")[1]
            # aapt v1 with the API 29 framework knows no resources qualified for API 30 and up.
            version = re.search(r"-v(\d+)$", folder)
            if version and int(version.group(1)) >= 30:
                continue
            z.extract(entry, out)
    rewrite_for_aapt(os.path.join(out, "res"))
    return package, os.path.join(out, "res"), r_txt


def rewrite_for_aapt(res_dir):
    """Small rewrites that let aapt v1 read newer library resources."""
    for folder, _, files in os.walk(res_dir):
        for file in files:
            if not file.endswith(".xml"):
                continue
            path = os.path.join(folder, file)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                         r'<item name="\1" type="fraction">\2</item>', new)
            if os.path.basename(folder).startswith("layout"):
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def parse_r(path):
    """Maps (type, name) to the value text in an aapt R.java."""
    values = {}
    kind = None
    with open(path, encoding="utf-8") as f:
        text = f.read()
    for line in text.splitlines():
        m = re.match(r"\s*public static final class (\w+) \{", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static final int(\[\])? (\w+)\s*=\s*(.*);", line)
        if m and kind:
            values[(kind, m.group(2))] = (bool(m.group(1)), m.group(3))
    # Arrays span several lines in aapt's output.
    for m in re.finditer(r"public static final int\[\] (\w+) = \{([^}]*)\};", text):
        values[("styleable", m.group(1))] = (True, "{" + " ".join(m.group(2).split()) + "}")
    return values


def write_library_r(package, r_txt, values):
    by_kind = {}
    for line in r_txt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) < 3:
            continue
        kind, name = parts[1], parts[2]
        if (kind, name) in values:
            by_kind.setdefault(kind, []).append(name)
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(by_kind):
        lines.append("    public static final class %s {" % kind)
        for name in by_kind[kind]:
            is_array, value = values[(kind, name)]
            lines.append("        public static %s %s = %s;" % ("int[]" if is_array else "int", name, value))
        lines.append("    }")
    lines.append("}")
    path = os.path.join(R_OUT, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def link_sources():
    with open(os.path.join(ROOT, "pom.xml"), encoding="utf-8") as f:
        excludes = [e.replace("**", "*") for e in re.findall(r"<exclude>([^<]+)</exclude>", f.read())]
    java = os.path.join(ROOT, "src/main/java")
    out = os.path.join(TARGET, "sources")
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(java):
        for file in files:
            path = os.path.join(folder, file)
            rel = os.path.relpath(path, java)
            if not any(fnmatch.fnmatch(rel, e) for e in excludes):
                os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
                os.symlink(path, os.path.join(out, rel))


def main():
    link_sources()
    libraries = []
    for scope, classes in (("main", "classes"), ("test", "test-classes")):
        classes_dir = os.path.join(TARGET, classes)
        os.makedirs(classes_dir, exist_ok=True)
        folder = os.path.join(TARGET, "aars", scope)
        if not os.path.isdir(folder):
            continue
        for aar in sorted(os.listdir(folder)):
            if aar.endswith(".aar"):
                package, res, r_txt = unpack(os.path.join(folder, aar), classes_dir)
                if scope == "main":
                    libraries.append((package, res, r_txt))

    shutil.rmtree(R_OUT, ignore_errors=True)
    full_r = os.path.join(TARGET, "r-full")
    shutil.rmtree(full_r, ignore_errors=True)
    os.makedirs(full_r)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
               "-I", FRAMEWORK, "-S", RES]
    for _, res, _ in libraries:
        if res:
            command += ["-S", res]
    if os.path.isdir(ASSETS):
        command += ["-A", ASSETS]
    command += ["-J", full_r, "-F", os.path.join(TARGET, "resources.ap_")]
    result = subprocess.run(command)
    if result.returncode != 0:
        sys.exit("aapt failed")

    app_r = os.path.join(full_r, *APP_PACKAGE.split("."), "R.java")
    out = os.path.join(R_OUT, *APP_PACKAGE.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    shutil.copy(app_r, out)
    values = parse_r(app_r)
    for package, _, r_txt in libraries:
        if r_txt and package != APP_PACKAGE:
            write_library_r(package, r_txt, values)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % ASSETS)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
