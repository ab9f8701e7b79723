import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.tasks.PathSensitivity;

public final class precompiled_IoGithubRieskeJavaService$_run_closure3$_closure9$_closure10$_closure11$_closure12 extends Closure implements GeneratedClosure {
    private Reference dockerTask;
    private Reference dockerfile;
    private Reference applicationTarArchive;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public precompiled_IoGithubRieskeJavaService$_run_closure3$_closure9$_closure10$_closure11$_closure12(Object outerInstance, Object thisObject, Reference dockerTask, Reference dockerfile, Reference applicationTarArchive) {
        super(outerInstance, thisObject);
        $getCallSiteArray();
        this.dockerTask = dockerTask;
        this.dockerfile = dockerfile;
        this.applicationTarArchive = applicationTarArchive;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        sites[0].callCurrent(this, sites[1].callGroovyObjectGetProperty(this));
        sites[2].callCurrent(this, this.dockerTask.get());
        return sites[3].call(sites[4].call(sites[5].callGroovyObjectGetProperty(this), this.dockerfile.get(), this.applicationTarArchive.get()), sites[6].callGetProperty(PathSensitivity.class));
    }

    @Generated
    public Object getDockerTask() {
        $getCallSiteArray();
        return this.dockerTask.get();
    }

    @Generated
    public Object getDockerfile() {
        $getCallSiteArray();
        return this.dockerfile.get();
    }

    @Generated
    public Object getApplicationTarArchive() {
        $getCallSiteArray();
        return this.applicationTarArchive.get();
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != precompiled_IoGithubRieskeJavaService$_run_closure3$_closure9$_closure10$_closure11$_closure12.class) {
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

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "mustRunAfter";
        names[1] = "test";
        names[2] = "dependsOn";
        names[3] = "withPathSensitivity";
        names[4] = "files";
        names[5] = "inputs";
        names[6] = "RELATIVE";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[7];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_IoGithubRieskeJavaService$_run_closure3$_closure9$_closure10$_closure11$_closure12.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }
}
