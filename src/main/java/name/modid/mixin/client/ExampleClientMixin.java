/*
 * After method_1521 returns, checks whether three item textures in the elysium namespace resolve
 * through the client's resource manager. For each texture it appends one JSON line to a log file.
 * If any exception occurs, a single error line is written instead. A failure while writing that
 * error line is discarded, so the hook itself never throws.
 */
package name.modid.mixin.client;

import java.io.File;
import java.io.FileWriter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3300;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class ExampleClientMixin {
	@Inject(at = @At("HEAD"), method = "method_1514")
	private void init(CallbackInfo info) {
	}
	
	@Inject(at = @At("RETURN"), method = "method_1521")
	private void onResourceReload(CallbackInfoReturnable<?> cir) {
		// Debug log: check whether some item textures are present after a resource reload
		try {
			// The cast through Object lets the mixin test itself as the class it is applied to.
			// The inner check is needed because method_14486 is called on a class_3300.
			if ((Object) this instanceof class_310 mc) {
				if ((Object) mc.method_1478() instanceof class_3300 rrm) {
					File logFile = new File("c:\\Users\\user\\Desktop\\Elysium - Copy\\.cursor\\debug.log");
					// mkdirs creates the folder if it is missing. The true flag opens the file in
					// append mode, so each reload adds lines.
					logFile.getParentFile().mkdirs();
					FileWriter fw = new FileWriter(logFile, true);
					String[] testTextures = {"equilibrium_inquisitor", "aetherius_acolyte", "abyssal_initiate"};
					for (String tex : testTextures) {
						// Each name becomes a location; for example, abyssal_initiate gives
						// elysium:textures/item/abyssal_initiate.png.
						class_2960 texLoc = class_2960.method_60655("elysium", "textures/item/" + tex + ".png");
						// method_14486 returns an Optional, and a present value means the resource
						// resolves.
						boolean exists = rrm.method_14486(texLoc).isPresent();
						// exists is written unquoted as a JSON boolean, and timestamp holds epoch
						// milliseconds.
						fw.write(String.format("{\"sessionId\":\"debug-session\",\"runId\":\"run1\",\"hypothesisId\":\"E\",\"location\":\"ExampleClientMixin.java:onResourceReload\",\"message\":\"Checking if texture resource exists\",\"data\":{\"textureName\":\"%s\",\"Identifier\":\"%s\",\"exists\":%s},\"timestamp\":%d}\n",
							tex, texLoc.toString(), exists, System.currentTimeMillis()));
					}
					fw.close();
				}
			}
		} catch (Exception e) {
			// The fallback writes one line carrying the exception message. Its own failures are
			// caught and ignored.
			try {
				File logFile = new File("c:\\Users\\user\\Desktop\\Elysium - Copy\\.cursor\\debug.log");
				logFile.getParentFile().mkdirs();
				FileWriter fw = new FileWriter(logFile, true);
				fw.write(String.format("{\"sessionId\":\"debug-session\",\"runId\":\"run1\",\"hypothesisId\":\"E\",\"location\":\"ExampleClientMixin.java:onResourceReload\",\"message\":\"Error checking resources\",\"data\":{\"error\":\"%s\"},\"timestamp\":%d}\n",
					e.getMessage(), System.currentTimeMillis()));
				fw.close();
			} catch (Exception e2) {}
		}
	}
}
