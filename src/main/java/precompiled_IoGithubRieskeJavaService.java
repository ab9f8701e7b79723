/*
 * Configures a Gradle build that packages the application into a Docker image and adds a black-box
 * test suite. It first builds lazy handles for the project's Dockerfile, the archive file of the
 * distTar task and a "docker" directory under the build directory. A Copy task stages the
 * Dockerfile and archive into that directory, and a DockerBuildImage task depends on the Copy task
 * and builds from it. The script then configures the test suites, all Test and archive tasks, and
 * the check and build tasks. Each sites[i] dispatches on the name stored at names[i], so the call
 * sites and the names array must change together.
 */
import com.bmuschko.gradle.docker.tasks.image.DockerBuildImage;

import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.tasks.Copy;
import org.gradle.api.tasks.bundling.AbstractArchiveTask;
import org.gradle.api.tasks.testing.Test;
import org.gradle.groovy.scripts.DefaultScript;
import org.gradle.internal.UncheckedException;

public class precompiled_IoGithubRieskeJavaService extends DefaultScript {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public precompiled_IoGithubRieskeJavaService() {
        super();
        $getCallSiteArray();
    }

    // Registers the Docker context and image tasks, the black-box test suite and the task wiring around them.
    public Object run() {
        try {
        CallSite[] sites = $getCallSiteArray();
        // Each handle is wrapped in a Reference so the closure objects created below read the same
        // value the script computed.
        Reference dockerfile = new Reference(sites[0].call(sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this)), "Dockerfile"));
        // Mapping the task provider through getArchiveFile keeps the archive path lazy, so distTar
        // is only configured when something asks for the file.
        Reference applicationTarArchive = new Reference(sites[3].call(sites[4].call(sites[5].callGroovyObjectGetProperty(this), "distTar"),
                ScriptBytecodeAdapter.getMethodPointer(AbstractArchiveTask.class, "getArchiveFile")));
        Reference dockerContextDir = new Reference(sites[6].call(sites[7].callGetProperty(sites[8].callGroovyObjectGetProperty(this)), "docker"));
        Reference prepareDockerContextTask = new Reference(sites[9].call(sites[10].callGroovyObjectGetProperty(this), "prepareDockerContext", Copy.class,
                new precompiled_IoGithubRieskeJavaService$_run_closure1(this, this, dockerContextDir, applicationTarArchive, dockerfile)));
        // The image task and the Copy task share the same dockerContextDir Reference, so the image
        // is built from exactly the directory the Copy task fills.
        Reference dockerTask = new Reference(sites[11].call(sites[12].callGroovyObjectGetProperty(this), "docker", DockerBuildImage.class,
                new precompiled_IoGithubRieskeJavaService$_run_closure2(this, this, prepareDockerContextTask, dockerContextDir)));
        // The closure enables JUnit Jupiter on the default test suite. For blackBoxTest, its test
        // tasks run after test and depend on the image task, and they record the Dockerfile and
        // archive as inputs with relative path sensitivity.
        sites[13].call(sites[14].callGroovyObjectGetProperty(this),
                new precompiled_IoGithubRieskeJavaService$_run_closure3(this, this, dockerTask, dockerfile, applicationTarArchive));
        sites[15].call(sites[16].call(sites[17].callGroovyObjectGetProperty(this), Test.class),
                new precompiled_IoGithubRieskeJavaService$_run_closure4(this, this));
        sites[18].call(sites[19].call(sites[20].callGroovyObjectGetProperty(this), AbstractArchiveTask.class),
                new precompiled_IoGithubRieskeJavaService$_run_closure5(this, this));
        sites[21].call(sites[22].callGroovyObjectGetProperty(this), "check",
                new precompiled_IoGithubRieskeJavaService$_run_closure6(this, this));
        return sites[23].call(sites[24].callGroovyObjectGetProperty(this), "build",
                new precompiled_IoGithubRieskeJavaService$_run_closure7(this, this, dockerTask));
        } catch (Throwable failure) {
            // run declares no checked exceptions, so any Throwable from the dynamic calls goes
            // through Gradle's unchecked rethrow helper.
            throw UncheckedException.throwAsUncheckedException(failure);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets its metaclass initialised on each call, while the exact class caches its
        // ClassInfo in a static field.
        if (this.getClass() != precompiled_IoGithubRieskeJavaService.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = info;
            }

            return info.getMetaClass();
        }
    }

    /**
     * Indexes match the call sites in run. For example, sites[16] calls "withType" on the result
     * of sites[17], which reads "tasks".
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "file";
        names[1] = "projectDirectory";
        names[2] = "layout";
        names[3] = "map";
        names[4] = "named";
        names[5] = "tasks";
        names[6] = "dir";
        names[7] = "buildDirectory";
        names[8] = "layout";
        names[9] = "register";
        names[10] = "tasks";
        names[11] = "register";
        names[12] = "tasks";
        names[13] = "suites";
        names[14] = "testing";
        names[15] = "configureEach";
        names[16] = "withType";
        names[17] = "tasks";
        names[18] = "configureEach";
        names[19] = "withType";
        names[20] = "tasks";
        names[21] = "named";
        names[22] = "tasks";
        names[23] = "named";
        names[24] = "tasks";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[25];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_IoGithubRieskeJavaService.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The array is held by a SoftReference, so it is rebuilt here if the collector has cleared
        // it.
        if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }
}
