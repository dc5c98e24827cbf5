#!/usr/bin/env python3
"""Resource step: one Debian aapt (v1) run makes every R class and the .ap_ that Robolectric loads.

Usage: aapt.py ROOT AAR_DIR WORK_DIR R_OUT TEST_CLASSES
Library res folders (AAR_DIR/<name>/res) are rewritten for aapt v1 into WORK_DIR/lib; the names that the
committed tables (src/main/idtables) and src/main/idtables/public.xml give numbers keep them, when the res
defines them, through a generated public.xml; R sources go to R_OUT; the Robolectric config to TEST_CLASSES.
"""
import glob, os, re, shutil, subprocess, sys

root, aars, work, r_out, test_classes = sys.argv[1:6]
main = os.path.join(root, 'src/main')
tables = os.path.join(main, 'idtables')
framework = '/usr/share/android-framework-res/framework-res.apk'
# the app's other R packages (the code reads R through these packages too)
app_packages = ['app', 'app.binding', 'exchange.model', 'app.ui.dialog', 'app.biometric', 'app.chart',
                'app.resources', 'com.google.android.gms.auth.api']


def rewrite_values(text):
    """aapt v1 spellings of what newer res compilers accept."""
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # API 29 has no android:lStar; a local attr keeps the field ColorStateListItem_android_lStar
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def styleable(m):
        return re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?', r'<attr \1', m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    return text, macros


def copy_library(res, dest, macros):
    for folder in sorted(os.listdir(res)):
        v = re.search(r'-v(\d+)$', folder)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(res, folder)):
            src, out = os.path.join(res, folder, name), os.path.join(dest, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(src, out)
                continue
            text = open(src, encoding='utf-8').read()
            if folder.startswith('values'):
                text = rewrite_values(text)[0]
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            open(out, 'w', encoding='utf-8').write(text)


def defined_names(res_dirs):
    """type -> names that the res folders define."""
    found = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            for path in glob.glob(os.path.join(res, folder, '*')):
                text = open(path, encoding='utf-8', errors='replace').read() if path.endswith('.xml') else ''
                for name in re.findall(r'@\+id/([\w.]+)', text):
                    found.setdefault('id', set()).add(name)
                if kind != 'values':
                    found.setdefault(kind, set()).add(os.path.basename(path).split('.')[0])
                    continue
                for tag, typ, name in re.findall(r'<(\w[\w-]*)(?:\s+type="(\w+)")?\s+name="([^"]+)"', text):
                    typ = typ or {'string-array': 'array', 'integer-array': 'array', 'declare-styleable':
                                  'styleable', 'attr': 'attr'}.get(tag, tag)
                    found.setdefault(typ, set()).add(name)
    return found


def pins():
    """(type, name, value) from the committed tables and the committed public.xml."""
    out = []
    for path in glob.glob(os.path.join(tables, '**/R*.java'), recursive=True):
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'class (?:R\$)?(\w+) \{', line)
            if m:
                kind = m.group(1)
            m = re.search(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if m and kind not in ('attr', 'styleable'):
                out.append((kind, m.group(1), '0x%08x' % int(m.group(2), 0)))
    committed = os.path.join(tables, 'public.xml')
    if os.path.exists(committed):
        out += [(t, n, i.lower()) for t, n, i in re.findall(
            r'<public type="(\w+)" name="([^"]+)" id="(0x[0-9a-fA-F]+)"', open(committed).read())]
    return out


def main_():
    lib_root = os.path.join(work, 'lib')
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(lib_root)
    lib_dirs, packages = [], []
    # dependents first: the first -S wins, so material overrides appcompat, appcompat overrides core
    order = sorted(os.listdir(aars), key=lambda n: (not n.startswith('material'), not n.startswith('appcompat'), n))
    for name in order:
        res = os.path.join(aars, name, 'res')
        rtxt = os.path.join(aars, name, 'R.txt')
        if not os.path.isdir(res) or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        macros = {}
        for values in glob.glob(os.path.join(res, 'values*/*.xml')):
            macros.update(rewrite_values(open(values, encoding='utf-8').read())[1])
        dest = os.path.join(lib_root, name)
        copy_library(res, dest, macros)
        lib_dirs.append(dest)
        packages.append(re.search(r'package="([^"]+)"', open(os.path.join(aars, name, 'AndroidManifest.xml')).read()).group(1))

    app_res = os.path.join(main, 'res')
    gen = os.path.join(work, 'pins')
    os.makedirs(os.path.join(gen, 'values'))
    defined = defined_names([app_res] + lib_dirs)
    lines, seen = [], set()
    for kind, name, value in pins():
        if name in defined.get(kind, ()) and (kind, name) not in seen:
            seen.add((kind, name))
            if kind == 'id':
                lines.append('  <item type="id" name="%s"/>' % name)
            lines.append('  <public type="%s" name="%s" id="%s"/>' % (kind, name, value))
    open(os.path.join(gen, 'values/public.xml'), 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(lines))

    os.makedirs(r_out, exist_ok=True)
    apk = os.path.abspath(os.path.join(work, 'resources.ap_'))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(main, 'AndroidManifest.xml'), '-I', framework, '-F', apk, '-J', r_out,
           '--extra-packages', ':'.join(sorted(set(packages + app_packages)))]
    for res in [gen, app_res] + lib_dirs:
        cmd += ['-S', res]
    # aapt v1 merges no library assets and -A takes one folder: the app's assets, then each library's
    assets = os.path.join(work, 'assets')
    for src in [os.path.join(main, 'assets')] + sorted(glob.glob(os.path.join(aars, '*', 'assets'))):
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    for path in glob.glob(os.path.join(r_out, '**/R.java'), recursive=True):  # aapt's javadoc is 4/5 of it
        text = open(path, encoding='utf-8').read()
        open(path, 'w', encoding='utf-8').write(re.sub(r'\s*/\*.*?\*/', '', text, flags=re.S))

    config = os.path.join(test_classes, 'com/android/tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dorritro.android\n'
        % (os.path.join(main, 'AndroidManifest.xml'), apk))


main_()
