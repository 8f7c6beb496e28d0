package com.cw.platform.common.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Shell相关操作类
 */
public final class ShellUtils {

    /**
     * 命令执行结果类
     */
    public static class CommandResult {

        /**
         * 命令执行结束标识
         */
        public int exitCode;
        /**
         * 命令返回错误消息
         */
        public String errorMsg;
        /**
         * 命令执行成功后返回的结果值
         */
        public String successMsg;

        /**
         * @param exitCode
         *            命令执行结束标识
         * @param successMsg
         *            命令执行成功后返回的结果值
         * @param errorMsg
         *            命令返回错误消息
         */
        public CommandResult(int exitCode, String successMsg, String errorMsg) {
            this.exitCode = exitCode;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }

    /**
     * Throws even when reached by reflection, so no instance can exist.
     */
    private ShellUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 执行shell命令，默认返回结果
     *
     * @param command
     *            命令
     * @param isRoot
     *            是否需要root权限执行
     * @return 命令执行结果
     */
    public static CommandResult execCommand(String command, boolean isRoot) {
        return execCommand(new String[]{command}, isRoot, true);
    }

    /**
     * 执行shell命令
     *
     * @param command
     *            命令
     * @param isRoot
     *            是否需要root权限执行
     * @param isNeedResultMsg
     *            是否需要结果消息
     * @return
     */
    public static CommandResult execCommand(String command, boolean isRoot, boolean isNeedResultMsg) {
        return execCommand(new String[]{command}, isRoot, isNeedResultMsg);
    }

    /**
     * 执行shell命令，默认返回结果
     * <p>
     * 例如：execCommand(new String[]{"ls", "-l", "/asd1/asd"}, false)
     * <p>
     *
     * @param commands
     *            命令列表
     * @param isRoot
     *            是否需要root权限执行
     * @return 命令执行结果
     */
    public static CommandResult execCommand(List<String> commands, boolean isRoot) {
        return execCommand(commands, isRoot, true);
    }

    /**
     * 执行shell命令
     *
     * @param commands
     *            命令列表
     * @param isRoot
     *            是否需要root权限执行
     * @param isNeedResultMsg
     *            是否需要结果消息
     * @return 命令执行结果
     */
    public static CommandResult execCommand(List<String> commands, boolean isRoot, boolean isNeedResultMsg) {
        return execCommand(commands == null ? null : commands.toArray(new String[commands.size()]), isRoot,
                isNeedResultMsg);
    }

    /**
     * 执行shell命令，默认返回结果
     * <p>
     * 例如：execCommand(new String[]{"ls", "-l", "/asd1/asd"}, false)
     * <p>
     *
     * @param commands
     *            命令数组
     * @param isRoot
     *            是否需要root权限执行
     * @return 命令执行结果
     */
    public static CommandResult execCommand(String[] commands, boolean isRoot) {
        return execCommand(commands, isRoot, true);
    }

    /**
     * 执行shell命令
     * <p>
     * 例如：execCommand(new String[]{"ls", "-l", "/asd1/asd"}, false, true)
     * <p>
     *
     * @param commands
     *            命令数组
     * @param isRoot
     *            是否需要root权限执行
     * @param isNeedResultMsg
     *            是否需要结果消息
     * @return 命令执行结果
     */
    public static CommandResult execCommand(String[] commands, boolean isRoot, boolean isNeedResultMsg) {
        int result = -1;
        // A null or empty array returns exitCode -1 and null messages without starting a process.
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }
        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        DataOutputStream os = null;
        try {
            // One su or sh process. Every command goes to its stdin on its own line, so all
            // commands run in one shell session and share state such as the working directory.
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped; the remaining commands still run.
                if (command == null) {
                    continue;
                }
                // getBytes uses the platform default charset, which is UTF-8 on Android, matching
                // the UTF-8 readers below.
                os.write(command.getBytes());
                os.writeBytes("\n");
                os.flush();
            }
            // Without the trailing exit, the shell keeps waiting for input and waitFor never
            // returns.
            os.writeBytes("exit\n");
            os.flush();
            // Both outputs are read to their end before waitFor, stderr on a thread of its own, so a
            // child that writes more than a pipe holds is never left blocked; they are kept only
            // when isNeedResultMsg is set.
            successMsg = new StringBuilder();
            errorMsg = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream(),
                    "UTF-8"));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream(),
                    "UTF-8"));
            final BufferedReader errorReader = errorResult;
            final StringBuilder errorText = errorMsg;
            Thread errorDrain = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        for (String line; (line = errorReader.readLine()) != null; ) {
                            errorText.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            errorDrain.start();
            String s;
            // readLine strips line terminators, so multi-line output ends up joined without
            // separators.
            while ((s = successResult.readLine()) != null) {
                successMsg.append(s);
            }
            errorDrain.join();
            // A bare exit leaves the status of the last command run, so this is that command's
            // exit code. It stays -1 if anything fails before this point.
            result = process.waitFor();
        } catch (Exception e) {
            // The exception is only printed. The result keeps -1, or the exit code already read,
            // plus whatever output was collected.
            e.printStackTrace();
        } finally {
            // Runs on every path so the streams are closed and the process destroyed even after an
            // exception.
            CloseUtils.closeIO(os, successResult, errorResult);

            if (process != null) {
                process.destroy();
            }
        }
        // Both messages are null when isNeedResultMsg is false.
        return new CommandResult(result, !isNeedResultMsg || successMsg == null ? null : successMsg.toString(),
                !isNeedResultMsg || errorMsg == null ? null : errorMsg.toString());
    }
}
