import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.internal.project.ProjectInternal;

// Applies the plugin id io.github.rieske.java-service: the plugins that the script uses, then the script itself.
public class IoGithubRieskeJavaServicePlugin implements Plugin<Project> {
    public void apply(Project project) {
        project.getPluginManager().apply("application");
        project.getPluginManager().apply("com.bmuschko.docker-remote-api");
        precompiled_IoGithubRieskeJavaService script = new precompiled_IoGithubRieskeJavaService();
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
    }
}
