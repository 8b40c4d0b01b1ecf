#!/usr/bin/env python3
"""Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).

Inputs : target/aar-files/main/*.aar  (compile+runtime scope, copied by maven-dependency-plugin)
         target/aar-files/all/*.aar   (the same plus test scope)
         src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
Outputs: target/classes/**           classes of the main AARs (classes.jar + libs/*.jar)
         target/test-classes/**      classes of the test-only AARs (e.g. androidx.test:monitor)
         target/aapt/resources.ap_   app + AAR resources compiled by aapt (for Robolectric)
         target/aapt/AndroidManifest.xml, target/aapt/R.txt
         target/generated-sources/aapt/**/R.java   app R (aapt) + one R per AAR package
Needs  : python3, Debian's aapt (package aapt), /usr/share/android-framework-res/framework-res.apk
"""
import argparse, os, re, shutil, subprocess, sys, zipfile

ap = argparse.ArgumentParser()
ap.add_argument('--basedir', required=True)
ap.add_argument('--aapt', default='aapt')
ap.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
args = ap.parse_args()
B = args.basedir
T = os.path.join(B, 'target')
MAIN_AARS, ALL_AARS = os.path.join(T, 'aar-files', 'main'), os.path.join(T, 'aar-files', 'all')
WORK = os.path.join(T, 'aar')
CLASSES, TEST_CLASSES = os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
GEN, OUT = os.path.join(T, 'generated-sources', 'aapt'), os.path.join(T, 'aapt')


# ---------------------------------------------------------------- 1. AAR classes
def extract_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/MANIFEST') or n.endswith('module-info.class'):
                continue
            z.extract(n, dest)


def unpack_aars():
    main = sorted(f for f in os.listdir(MAIN_AARS) if f.endswith('.aar'))
    test_only = sorted(f for f in os.listdir(ALL_AARS) if f.endswith('.aar') and f not in main)
    shutil.rmtree(WORK, ignore_errors=True)
    libs = []
    for aar, src, dest in [(f, MAIN_AARS, CLASSES) for f in main] + [(f, ALL_AARS, TEST_CLASSES) for f in test_only]:
        d = os.path.join(WORK, aar[:-len('.aar')])
        with zipfile.ZipFile(os.path.join(src, aar)) as z:
            z.extractall(d)
        jars = [os.path.join(d, 'classes.jar')]
        if os.path.isdir(os.path.join(d, 'libs')):
            jars += [os.path.join(d, 'libs', j) for j in sorted(os.listdir(os.path.join(d, 'libs'))) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                extract_classes(jar, dest)
        if dest == CLASSES:
            libs.append(d)
    return libs


# ---------------------------------------------------------------- 2. AAR res -> aapt 1
MACRO_DEF = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')


def fix_res(res_dirs):
    """Rewrite aapt2-era AAR resources so that aapt 1 (Android 10) compiles them against the
    API-29 framework-res.apk."""
    # a. folders qualified -v30 and up name framework resources that API 29 lacks
    #    (android:attr/lStar, @android:color/system_*); drop them, the lower-API variants remain
    for d in res_dirs:
        for sub in os.listdir(d):
            m = re.search(r'-v(\d+)$', sub)
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(os.path.join(d, sub))
    files = [os.path.join(r, f) for d in res_dirs for r, _, fs in os.walk(d) for f in fs if f.endswith('.xml')]
    # b. <macro> is aapt2-only: inline every @macro/NAME, drop the definitions
    macros = {}
    for f in files:
        for name, value in MACRO_DEF.findall(open(f, encoding='utf-8').read()):
            macros[name] = value.strip()

    def expand(v, depth=0):
        return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v

    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)]), MACRO_DEF.sub('', text))
        if os.sep + 'values' in f:
            # c. <id name="x"/> shorthand -> <item type="id" name="x"/>
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
            # d. aapt 1 takes a fraction only in an <item> that says so
            new = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            # e. androidx.core's ColorStateListItem lists android:lStar (API 31). Its classes read
            #    R.styleable.ColorStateListItem_android_lStar: an app attr named android_lStar keeps
            #    that field (never set, so TypedArray.hasValue() is false and app:lStar is used)
            new = new.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
            # f. an android: attr listed in a declare-styleable must not carry a format
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
        else:
            # g. aapt 1 resolves @id/x only once x was declared: declare on use
            new = new.replace('="@id/', '="@+id/')
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


# ---------------------------------------------------------------- 3. aapt + R classes
def run_aapt(res_dirs):
    for p in (GEN, OUT):
        shutil.rmtree(p, ignore_errors=True)
        os.makedirs(p)
    manifest = os.path.join(B, 'src', 'main', 'AndroidManifest.xml')
    shutil.copy(manifest, os.path.join(OUT, 'AndroidManifest.xml'))
    cmd = [args.aapt, 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest, '-I', args.framework, '-S', os.path.join(B, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(B, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', GEN, '--output-text-symbols', OUT, '-F', os.path.join(OUT, 'resources.ap_')]
    print('[android_res] aapt package ... (%d res folders)' % (len(res_dirs) + 1), flush=True)
    subprocess.check_call(cmd)


def write_library_r(libs):
    """One R class per AAR package that has an R.txt, holding the fields that R.txt names with
    the values aapt gave the app (what AGP does for a non-namespaced app)."""
    values = {}
    for line in open(os.path.join(OUT, 'R.txt'), encoding='utf-8'):
        jtype, rtype, name, value = line.rstrip('\n').split(' ', 3)
        values[(rtype, name)] = (jtype, value)
    missing = 0
    for d in libs:
        rtxt = os.path.join(d, 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        by_type = {}
        for line in open(rtxt, encoding='utf-8'):
            jtype, rtype, name, _ = line.rstrip('\n').split(' ', 3)
            if (rtype, name) in values:
                jtype, value = values[(rtype, name)]
            else:   # only in a dropped -v30+ folder, or gone from a newer dependency
                missing += 1
                value = '{ }' if jtype == 'int[]' else '0'
            by_type.setdefault(rtype, {})[name] = (jtype, value)
        path = os.path.join(GEN, *pkg.split('.'), 'R.java')
        if os.path.exists(path):   # the app's own package: aapt wrote it
            continue
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as w:
            w.write('/* Generated by build-tools/android_res.py from %s/R.txt. */\npackage %s;\n\npublic final class R {\n  private R() {}\n' % (os.path.basename(d), pkg))
            for rtype in sorted(by_type):
                w.write('  public static final class %s {\n    private %s() {}\n' % (rtype, rtype))
                for name, (jtype, value) in sorted(by_type[rtype].items()):
                    w.write('    public static final %s %s = %s;\n' % (jtype, name, value))
                w.write('  }\n')
            w.write('}\n')
    if missing:
        print('[android_res] %d R.txt symbols of libraries have no resource (set to 0)' % missing, flush=True)


libs = unpack_aars()
res_dirs = [os.path.join(d, 'res') for d in libs if os.path.isdir(os.path.join(d, 'res'))]
fix_res(res_dirs)
run_aapt(res_dirs)
write_library_r(libs)
