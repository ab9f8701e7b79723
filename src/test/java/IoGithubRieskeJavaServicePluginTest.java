import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Applies the plugin from target/classes to a small service project and runs it in Gradle
// (stubs/gradle/gradle) against the Docker engine stand-in (stubs/docker/DockerEngine.java).
class IoGithubRieskeJavaServicePluginTest {
    private static final Path ROOT = Path.of("").toAbsolutePath();
    private static Process dockerEngine;
    private static String dockerHost;

    @TempDir
    Path project;

    @BeforeAll
    static void startDockerEngine() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        dockerEngine = new ProcessBuilder("java", ROOT.resolve("stubs/docker/DockerEngine.java").toString(), String.valueOf(port))
                .redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(dockerEngine.getInputStream(), StandardCharsets.UTF_8)).readLine();
        assertTrue(line != null && line.contains("listening"), "Docker engine stand-in did not start: " + line);
        dockerHost = "tcp://127.0.0.1:" + port;
    }

    @AfterAll
    static void stopDockerEngine() {
        dockerEngine.destroy();
    }

    @Test
    void buildPackagesTheApplicationIntoTheDockerContextAndBuildsTheImage() throws Exception {
        writeProject("orders", "");

        String output = gradle(0, "build");

        assertTrue(output.contains("Successfully tagged orders:snapshot"), output);
        try (Stream<Path> context = Files.list(project.resolve("build/docker"))) {
            assertEquals(List.of("Dockerfile", "orders.tar"), context.map(path -> path.getFileName().toString()).sorted().toList());
        }
    }

    @Test
    void checkAndBuildAreWiredToTheImageAndTheBlackBoxTests() throws Exception {
        writeProject("orders", """
                tasks.register('probe') {
                    doLast {
                        tasks.withType(Test).each {
                            println "probe ${it.name} junitPlatform=${it.options instanceof org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions} exceptionFormat=${it.testLogging.exceptionFormat}"
                        }
                        println "probe build dependsOn ${tasks.build.taskDependencies.getDependencies(tasks.build)*.name.sort()}"
                        println "probe blackBoxTest inputs ${files(tasks.blackBoxTest.inputs.registeredFileProperties*.value*.call()).files*.name}"
                    }
                }
                """);

        String order = gradle(0, "check", "--dry-run");
        String rules = gradle(0, "probe");

        int test = order.indexOf(":test SKIPPED");
        int prepareDockerContext = order.indexOf(":prepareDockerContext SKIPPED");
        int docker = order.indexOf(":docker SKIPPED");
        int blackBoxTest = order.indexOf(":blackBoxTest SKIPPED");
        assertTrue(test >= 0 && test < prepareDockerContext && prepareDockerContext < docker && docker < blackBoxTest, order);
        assertTrue(rules.contains("probe build dependsOn [assemble, check, docker]"), rules);
        assertTrue(rules.contains("probe test junitPlatform=true exceptionFormat=FULL"), rules);
        assertTrue(rules.contains("probe blackBoxTest junitPlatform=true exceptionFormat=FULL"), rules);
        String inputs = rules.substring(rules.indexOf("probe blackBoxTest inputs"));
        assertTrue(inputs.contains("Dockerfile") && inputs.contains("orders.tar"), inputs);
    }

    @Test
    void archivesAreReproducible() throws Exception {
        writeProject("orders", "");
        Path tar = project.resolve("build/distributions/orders.tar");

        gradle(0, "distTar");
        byte[] first = Files.readAllBytes(tar);
        Path main = project.resolve("src/main/java/orders/Main.java");
        Files.setLastModifiedTime(main, FileTime.fromMillis(Files.getLastModifiedTime(main).toMillis() - 86_400_000L));
        gradle(0, "clean", "distTar");

        assertArrayEquals(first, Files.readAllBytes(tar));
    }

    @Test
    void dockerFailsWithoutDockerfile() throws Exception {
        writeProject("orders", "");
        Files.delete(project.resolve("Dockerfile"));

        String output = gradle(1, "docker");

        assertTrue(output.contains("Dockerfile does not exist"), output);
    }

    private void writeProject(String name, String extraBuildScript) throws IOException {
        Files.writeString(project.resolve("settings.gradle"), "rootProject.name = '" + name + "'\n");
        Files.writeString(project.resolve("build.gradle"), """
                buildscript {
                    repositories { mavenCentral() }
                    dependencies {
                        classpath files('%s')
                        classpath 'com.bmuschko:gradle-docker-plugin:9.3.5'
                    }
                }
                apply plugin: 'io.github.rieske.java-service'
                application { mainClass = '%s.Main' }
                """.formatted(ROOT.resolve("target/classes").toString().replace("\\", "/"), name) + extraBuildScript);
        Files.writeString(project.resolve("Dockerfile"), "FROM eclipse-temurin:17-jre\nADD " + name + ".tar /opt/\n");
        Path source = Files.createDirectories(project.resolve("src/main/java/" + name)).resolve("Main.java");
        Files.writeString(source, "package " + name + ";\n\npublic class Main {\n    public static void main(String[] args) {\n    }\n}\n");
    }

    private String gradle(int expectedExitCode, String... arguments) throws Exception {
        List<String> command = new ArrayList<>(List.of(ROOT.resolve("stubs/gradle/gradle").toString(), "-p", project.toString()));
        command.addAll(List.of(arguments));
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        builder.environment().put("DOCKER_HOST", dockerHost);
        Process gradle = builder.start();
        String output = new String(gradle.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int exitCode = gradle.waitFor();
        if (expectedExitCode == 0) {
            assertEquals(0, exitCode, output);
        } else {
            assertNotEquals(0, exitCode, output);
        }
        return output;
    }
}
