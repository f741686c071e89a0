// Stand-in for the ti.admob module's bootstrap (an ad service, not rebuilt): the runtime is only handed its class.
package ti.admob;

public class AdmobBootstrap {
}
