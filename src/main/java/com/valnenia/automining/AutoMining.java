package com.valnenia.automining;

import com.valnenia.automining.SettingMenu.Config;
import com.valnenia.automining.SettingMenu.widgets.enums.KeyInput;
import com.valnenia.automining.util.StandardComponents;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import dev.architectury.platform.Platform;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;


public class AutoMining {

    public static final String MOD_ID = "automining";

    public static Config options;
    /**
     * Maps a walk input to an angle in degrees: forward 0, backward 180, left 90, right -90. It
     * stays empty until initKeyMap runs.
     */
    public static HashMap<KeyInput, Double> moveMap = new HashMap<>();

    public static void init() {
        System.out.println("Automining Main Init");
        // Runs before StandardComponents.init and before the setup listener is registered, so
        // options is already set for both.
        loadConfig();
        StandardComponents.init();
        ClientLifecycleEvent.CLIENT_SETUP.register((minecraft) -> new ClientProcesses().onInitializeClient(minecraft));
    }

    public static void initKeyMap (){
        moveMap.put(KeyInput.forward , 0.0);
        moveMap.put(KeyInput.backward , 180.0);
        moveMap.put(KeyInput.left , 90.0);
        moveMap.put(KeyInput.right , -90.0);

    }


    /**
     * At most two passes. If the first pass leaves options null (unreadable or empty file, or JSON
     * "null"), the file is deleted, and the second pass writes and keeps a fresh default Config.
     * If options is already non-null from an earlier call, a failed read keeps the old values and
     * nothing is deleted.
     */
    public static void loadConfig() {
        File file = new File( Platform.getConfigFolder().toString() + "/automining.json");
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        // Same builder settings as saveConfig, so reading and writing agree on the format.
        builder.enableComplexMapKeySerialization();
        Gson gson = builder.create();
        for (int i = 0; i < 2; i++) {
            if (!file.exists()) {
                options = new Config();
                try {
                    file.createNewFile();
                    FileWriter writer = new FileWriter(file, StandardCharsets.UTF_8);
                    BufferedWriter buffer = new BufferedWriter(writer);
                    try {
                        String stringToWrite = gson.toJson(options);
                        buffer.write(stringToWrite);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    buffer.close();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                BufferedReader buffer = null;
                FileReader reader = null;
                try {
                    reader = new FileReader(file, StandardCharsets.UTF_8);
                    buffer = new BufferedReader(reader);
                    int counter = 0;
                    // Polls ready() up to 5000 times, then throws. The catch below swallows that,
                    // so options stays as it was.
                    while (!buffer.ready()) {
                        System.out.print(".");
                        if (++counter > 5000) {
                            buffer.close();
                            reader.close();
                            throw new Exception("Loading file takes to long, cancle process");
                        }
                    }

                    // Lines are rejoined with "\n", so the pretty-printed layout survives. Gson
                    // would also accept them without it.
                    String fileContent = "";
                    String nextLine = buffer.readLine();

                    while (nextLine != null) {
                        fileContent = fileContent.concat(nextLine);
                        fileContent = fileContent.concat("\n");
                        nextLine = buffer.readLine();
                    }
                    try {
                        // Gson returns null for empty content. A null here leads to the
                        // delete-and-rewrite pass below.
                        options = gson.fromJson(fileContent, Config.class);
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    buffer.close();
                    reader.close();
                } catch (Exception e) {

                    // buffer or reader is still null if the FileReader constructor threw. The
                    // ignored catches absorb the resulting exception.
                    try {
                        buffer.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }

                }
            }
            // Only a non-null options ends the loop early. Otherwise the file is removed so the
            // next pass sees it missing and writes defaults.
            if (options != null) {
                break;
            }
            file.delete();
        }
    }

    /**
     * Overwrites the whole file with the current options. If options is null, Gson writes "null",
     * and the next load replaces that with defaults.
     */
    public static void saveConfig() {
        File file = new File( Platform.getConfigFolder().toString() + "/automining.json");
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        builder.enableComplexMapKeySerialization();
        Gson gson = builder.create();
        try {
            file.createNewFile();
            FileWriter writer = new FileWriter(file, StandardCharsets.UTF_8);
            BufferedWriter buffer = new BufferedWriter(writer);
            try {
                String stringToWrite = gson.toJson(options);
                buffer.write(stringToWrite);

            } catch (Exception e) {
                e.printStackTrace();
            }
            buffer.close();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
