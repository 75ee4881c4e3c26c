// Build step (generate-sources): unpacks the AAR dependencies, runs Debian's aapt over the app's and the
// AARs' resources, compiles the generated R classes and writes Robolectric's test config.
import java.security.MessageDigest
import java.util.zip.ZipFile
import javax.tools.ToolProvider
import groovy.xml.XmlSlurper

def base = project.basedir
def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def aarRoot = new File(target, 'aar')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def platform = project.properties['aapt.platform']

def aars = project.artifacts.findAll { it.type == 'aar' }.sort { it.groupId + ':' + it.artifactId }

// Skip the whole step when nothing it reads has changed since the last run.
def digest = MessageDigest.getInstance('SHA-256')
aars.each { digest.update("${it.file}:${it.file.length()}".bytes) }
[manifest, appRes, new File(base, 'pom.xml')].each { root ->
    if (root.isFile()) digest.update(root.bytes)
    else if (root.isDirectory()) root.eachFileRecurse { if (it.isFile()) { digest.update(it.path.bytes); digest.update(it.bytes) } }
}
def fingerprint = digest.digest().encodeHex().toString()
def stamp = new File(target, 'aar.fingerprint')
if (stamp.isFile() && stamp.text == fingerprint && new File(classes, 'com/teltatia/callmed/R.class').isFile()) {
    log.info('Android resources up to date')
    return
}

def unzip = { File zip, File dest, Closure accept ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            if (e.isDirectory() || !accept(e.name)) return
            def out = new File(dest, e.name)
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { input -> out.withOutputStream { it << input } }
        }
    }
}
def keepClass = { String name -> !name.startsWith('META-INF/') || name.endsWith('.kotlin_module') }

aarRoot.deleteDir()
classes.mkdirs()
def resDirs = []
def assetDirs = []
def extraPackages = []
aars.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}")
    unzip(a.file, dir) { true }
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.isFile() }.each { unzip(it, classes, keepClass) }

    def pkg = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.toString()
    def rRef = (pkg.replace('.', '/') + '/R$').bytes
    def classesJar = new File(dir, 'classes.jar')
    if (pkg && classesJar.isFile() && new ZipFile(classesJar).withCloseable { z ->
        z.entries().any { e -> e.name.endsWith('.class') && indexOf(z.getInputStream(e).bytes, rRef) >= 0 }
    }) extraPackages << pkg

    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) {
        fixAapt2Syntax(res)
        resDirs << res
    }
    def assets = new File(dir, 'assets')
    if (assets.isDirectory()) assetDirs << assets
}

def mergedAssets = new File(target, 'aar-assets')
mergedAssets.deleteDir()
assetDirs.each { src -> src.eachFileRecurse { f ->
    if (f.isFile()) {
        def out = new File(mergedAssets, src.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        out.bytes = f.bytes
    }
} }

def rSources = new File(target, 'generated-sources/r')
rSources.deleteDir()
rSources.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', platform,
           '-J', rSources.path, '-F', apk.path, '-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (mergedAssets.isDirectory()) cmd += ['-A', mergedAssets.path]
if (extraPackages) cmd += ['--extra-packages', extraPackages.unique().join(':')]
def proc = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) throw new IllegalStateException("aapt failed:\n$err\n$out")

def javac = ToolProvider.systemJavaCompiler
def files = []
rSources.eachFileRecurse { if (it.name.endsWith('.java')) files << it.path }
def rc = javac.run(null, null, null, (['-nowarn', '-d', classes.path, '--release', '8'] + files) as String[])
if (rc != 0) throw new IllegalStateException('compiling R failed')

def config = new File(classes, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=com.teltatia.callmed
"""
stamp.text = fingerprint
log.info("Android resources: ${aars.size()} AARs, R for ${extraPackages.size() + 1} packages")

static int indexOf(byte[] data, byte[] pattern) {
    outer:
    for (int i = 0; i <= data.length - pattern.length; i++) {
        for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer
        return i
    }
    -1
}

// aapt v1 does not know some aapt2-only forms that newer AARs use.
static void fixAapt2Syntax(File res) {
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        def fixed
        if (f.parentFile.name.startsWith('values')) {
            fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            fixed = fixed.replaceAll(/(?s)<declare-styleable.*?<\/declare-styleable>/) { String block ->
                block.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                        .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
            }
        } else {
            fixed = text.replace('"@id/', '"@+id/')
        }
        if (fixed != text) f.setText(fixed, 'UTF-8')
    }
}
