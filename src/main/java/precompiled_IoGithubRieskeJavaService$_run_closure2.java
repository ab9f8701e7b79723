import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public final class precompiled_IoGithubRieskeJavaService$_run_closure2 extends Closure implements GeneratedClosure {
    private Reference prepareDockerContextTask;
    private Reference dockerContextDir;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public precompiled_IoGithubRieskeJavaService$_run_closure2(Object outerInstance, Object thisObject, Reference prepareDockerContextTask, Reference dockerContextDir) {
        super(outerInstance, thisObject);
        $getCallSiteArray();
        this.prepareDockerContextTask = prepareDockerContextTask;
        this.dockerContextDir = dockerContextDir;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        sites[0].callCurrent(this, this.prepareDockerContextTask.get());
        sites[1].call(sites[2].callGroovyObjectGetProperty(this), this.dockerContextDir.get());
        // Tags the image as "<root project name>:snapshot"
        return sites[3].call(sites[4].callGroovyObjectGetProperty(this), sites[5].call(new GStringImpl(new Object[]{sites[6].callGetProperty(sites[7].callGroovyObjectGetProperty(this))}, new String[]{"", ":snapshot"})));
    }

    @Generated
    public Object getPrepareDockerContextTask() {
        $getCallSiteArray();
        return this.prepareDockerContextTask.get();
    }

    @Generated
    public Object getDockerContextDir() {
        $getCallSiteArray();
        return this.dockerContextDir.get();
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != precompiled_IoGithubRieskeJavaService$_run_closure2.class) {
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
        names[0] = "dependsOn";
        names[1] = "set";
        names[2] = "inputDir";
        names[3] = "add";
        names[4] = "images";
        names[5] = "toString";
        names[6] = "name";
        names[7] = "rootProject";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[8];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_IoGithubRieskeJavaService$_run_closure2.class, names);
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
