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
import org.gradle.api.plugins.jvm.JvmTestSuite;

public final class precompiled_IoGithubRieskeJavaService$_run_closure3 extends Closure implements GeneratedClosure {
    private Reference dockerTask;
    private Reference dockerfile;
    private Reference applicationTarArchive;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public precompiled_IoGithubRieskeJavaService$_run_closure3(Object outerInstance, Object thisObject, Reference dockerTask, Reference dockerfile, Reference applicationTarArchive) {
        super(outerInstance, thisObject);
        $getCallSiteArray();
        this.dockerTask = dockerTask;
        this.dockerfile = dockerfile;
        this.applicationTarArchive = applicationTarArchive;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        sites[0].callCurrent(this, new precompiled_IoGithubRieskeJavaService$_run_closure3$_closure8(this, this.getThisObject()));
        return sites[1].callCurrent(this, JvmTestSuite.class, new precompiled_IoGithubRieskeJavaService$_run_closure3$_closure9(this, this.getThisObject(), this.dockerTask, this.dockerfile, this.applicationTarArchive));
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
        if (this.getClass() != precompiled_IoGithubRieskeJavaService$_run_closure3.class) {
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
        names[0] = "test";
        names[1] = "blackBoxTest";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_IoGithubRieskeJavaService$_run_closure3.class, names);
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
