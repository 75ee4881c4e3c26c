// Build step (initialize): the published Android Extensions and Parcelize compiler plugins are built for the
// embeddable Kotlin compiler; kotlin-maven-plugin runs the plain one, so move their IntelliJ references back.
import java.util.jar.JarEntry
import java.util.jar.JarFile
import java.util.jar.JarOutputStream
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

def dir = new File(project.build.directory, 'kotlin-plugins')
def remapper = new Remapper() {
    @Override
    String map(String name) {
        name.startsWith('org/jetbrains/kotlin/com/intellij/') ? name.substring('org/jetbrains/kotlin/'.length()) : name
    }
}
dir.listFiles().findAll { it.name.endsWith('.jar') && !it.name.startsWith('relocated-') }.each { jar ->
    def out = new File(dir, 'relocated-' + jar.name.replaceAll(/-\d[\d.]*\.jar$/, '.jar'))
    if (out.isFile() && out.lastModified() >= jar.lastModified()) return
    new JarFile(jar).withCloseable { input ->
        new JarOutputStream(out.newOutputStream()).withCloseable { output ->
            input.entries().each { e ->
                def bytes = input.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def writer = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0)
                    bytes = writer.toByteArray()
                }
                output.putNextEntry(new JarEntry(e.name))
                output.write(bytes)
                output.closeEntry()
            }
        }
    }
    log.info("relocated ${jar.name}")
}
