#!/usr/bin/env python3
"""Makes R.java and the resource apk with Debian's aapt (v1, API 29 framework).

Usage: resources.py <src/main> <unpacked aars> <target dir> <framework-res.apk>
The libraries' res folders are copied first, with the few changes aapt v1 needs: no -v30+ folders,
no android:lStar, <macro> values inlined, no format on re-declared android: attrs, no repeated attr
in one declare-styleable, NN% dimens as 0dp, @+id/ for ids a library layout names first.
Writes R classes for the app and every library package, target/resources.ap_, and the
test_config.properties that Robolectric reads.
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

main, aars, target, framework = sys.argv[1:5]
APP = 'com.garmin.android.apps.variamobile'
EXTRA = ['com.garmin.android.lib.video']
NEW_FOLDER = re.compile(r'-v(3\d)(-|$)')
ANDROID = '{http://schemas.android.com/apk/res/android}'


def stamp(paths):
    return max((os.path.getmtime(os.path.join(d, f)) for p in paths for d, _, fs in os.walk(p) for f in fs),
               default=0)


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'(<dimen name="[^"]+">)-?\d+(\.\d+)?%(</dimen>)', r'\g<1>0dp\3', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr [^>]*name="([^"]+)"', line)
            if a and a.group(1).startswith('android:'):
                line = re.sub(r'\s+format="[^"]*"', '', line)
            if a and line.strip().endswith('/>'):
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)


def copy_library(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, f), encoding='utf-8') as values:
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', values.read()))
    for folder in sorted(os.listdir(src)):
        if NEW_FOLDER.search(folder):
            continue
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            out = os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'\s+android:lStar="[^"]*"|\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = fix_values(text)
            if folder.startswith('layout'):
                text = re.sub(r'"@id/', '"@+id/', text)
            open(out, 'w', encoding='utf-8').write(text)


def main_():
    gen, lib_res = os.path.join(target, 'generated-sources', 'r'), os.path.join(target, 'lib-res')
    apk = os.path.join(target, 'resources.ap_')
    manifest = os.path.join(main, 'AndroidManifest.xml')
    inputs = [os.path.join(main, 'res'), manifest, aars, __file__]
    if os.path.exists(apk) and os.path.getmtime(apk) > stamp(inputs[:1] + [aars]) and \
            os.path.getmtime(apk) > max(os.path.getmtime(manifest), os.path.getmtime(__file__)):
        return
    shutil.rmtree(lib_res, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [os.path.join(main, 'res')], []
    for aar in sorted(os.listdir(aars)):
        base = os.path.join(aars, aar)
        with open(os.path.join(base, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        rtxt = os.path.join(base, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and package not in packages:
            packages.append(package)
        if os.path.isdir(os.path.join(base, 'res')) and os.listdir(os.path.join(base, 'res')):
            copy_library(os.path.join(base, 'res'), os.path.join(lib_res, aar))
            res_dirs.append(os.path.join(lib_res, aar))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', manifest,
           '-I', framework, '-F', apk, '--extra-packages', ':'.join(packages + EXTRA)]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    # android:lStar is newer than aapt's framework: its styleable index reads the library's own lStar
    for d, _, fs in os.walk(gen):
        for f in fs:
            path = os.path.join(d, f)
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'(\n(\s*)public static final int ColorStateListItem_lStar\s*=\s*\d+;)',
                          r'\1\n\2public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;', text)
            open(path, 'w', encoding='utf-8').write(text)
    tools = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (os.path.abspath(manifest), os.path.abspath(apk), APP))


main_()
