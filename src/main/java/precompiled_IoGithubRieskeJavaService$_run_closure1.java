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

public final class precompiled_IoGithubRieskeJavaService$_run_closure1 extends Closure implements GeneratedClosure {
    private Reference dockerContextDir;
    private Reference applicationTarArchive;
    private Reference dockerfile;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public precompiled_IoGithubRieskeJavaService$_run_closure1(Object outerInstance, Object thisObject, Reference dockerContextDir, Reference applicationTarArchive, Reference dockerfile) {
        super(outerInstance, thisObject);
        $getCallSiteArray();
        this.dockerContextDir = dockerContextDir;
        this.applicationTarArchive = applicationTarArchive;
        this.dockerfile = dockerfile;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        sites[0].callCurrent(this, this.dockerContextDir.get());
        sites[1].callCurrent(this, this.applicationTarArchive.get());
        return sites[2].callCurrent(this, this.dockerfile.get());
    }

    @Generated
    public Object getDockerContextDir() {
        $getCallSiteArray();
        return this.dockerContextDir.get();
    }

    @Generated
    public Object getApplicationTarArchive() {
        $getCallSiteArray();
        return this.applicationTarArchive.get();
    }

    @Generated
    public Object getDockerfile() {
        $getCallSiteArray();
        return this.dockerfile.get();
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != precompiled_IoGithubRieskeJavaService$_run_closure1.class) {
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
        names[0] = "into";
        names[1] = "from";
        names[2] = "from";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_IoGithubRieskeJavaService$_run_closure1.class, names);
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
